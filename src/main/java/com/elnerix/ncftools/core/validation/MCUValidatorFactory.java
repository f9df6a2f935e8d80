package com.elnerix.ncftools.core.validation;

/**
 * Contains all the validators
 * 
 *
 */
public class MCUValidatorFactory {
	/**
	 * Names added through this validator are kept for the life of the factory.
	 */
	private MCUValidator mcuValidator = new MCUValidator();
	
	/**
	 * Constructor
	 */
	public MCUValidatorFactory(){
		
	}
	
	/**
	 * Get new Instance of this class
	 * @return
	 */
	public static MCUValidatorFactory newInstance(){
		return new MCUValidatorFactory();
	}

	public MCUValidator getMcuValidator() {
		return mcuValidator;
	}
}
