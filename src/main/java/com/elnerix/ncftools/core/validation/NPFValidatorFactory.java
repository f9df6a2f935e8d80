/*
 * Holds one interface validator and one hardware validator for NPF checks. The getters hand back
 * the same instances, so names, devices and channels recorded through one factory persist across
 * calls.
 */
package com.elnerix.ncftools.core.validation;

/**
 * Contains all the validators
 * 
 *
 */
public class NPFValidatorFactory {
	private NPFInterfaceValidator intfValidator = new NPFInterfaceValidator();
	
	private NPFHardwareValidator hardwareValidator = new NPFHardwareValidator();
	
	/**
	 * Constructor
	 */
	public NPFValidatorFactory(){
		
	}
	
	/**
	 * Get new Instance of this class
	 * @return
	 */
	public static NPFValidatorFactory newInstance(){
		return new NPFValidatorFactory();
	}

	public NPFInterfaceValidator getIntfValidator() {
		return intfValidator;
	}
	
	public NPFHardwareValidator getHardwareValidator() {
		return hardwareValidator;
	}
	
}
