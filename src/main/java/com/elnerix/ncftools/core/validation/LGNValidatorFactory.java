package com.elnerix.ncftools.core.validation;

/**
 * Contains all the validators
 * 
 *
 */
public class LGNValidatorFactory {
	/**
	 * One interface validator per factory, so duplicate checks span every call made through this
	 * factory.
	 */
	private LGNInterfaceValidator intfValidator = new LGNInterfaceValidator();
	
	/**
	 * Constructor
	 */
	public LGNValidatorFactory(){
		
	}
	
	/**
	 * Get new Instance of this class
	 * @return
	 */
	public static LGNValidatorFactory newInstance(){
		// Each instance starts with no names recorded.
		return new LGNValidatorFactory();
	}

	public LGNInterfaceValidator getIntfValidator() {
		return intfValidator;
	}
}
