/*
 * Creates one instance of each LDF validator when the factory is built. Every getter returns that
 * same instance, so all callers sharing one factory share whatever state those validators keep.
 */
package com.elnerix.ncftools.core.validation;

public class LDFValidatorFactory {
	private LDFNodeValidator ldfNodeValidator = new LDFNodeValidator();
	
	private LDFSignalValidator ldfSignalValidator = new LDFSignalValidator();
	
	private LDFFramesValidator ldfFramesValidator = new LDFFramesValidator();
	
	private LDFScheduleTableValidator ldfSchTblValidator = new LDFScheduleTableValidator();
	
	private LDFSignalEncodingTypeValidator ldfEncodingTypeValidator = new LDFSignalEncodingTypeValidator();
	
	private LDFValidator ldfValidator = new LDFValidator();
	
	public LDFValidatorFactory(){
		
	}
	
	/**
	 * Each call builds a new factory and so a new set of validators, for use when state from
	 * earlier checks must not carry over.
	 */
	public static LDFValidatorFactory newInstance(){
		return new LDFValidatorFactory();
	}

	public LDFNodeValidator getLdfNodeValidator() {
		return ldfNodeValidator;
	}

	public LDFSignalValidator getLdfSignalValidator() {
		return ldfSignalValidator;
	}

	public LDFFramesValidator getLdfFramesValidator() {
		return ldfFramesValidator;
	}

	public LDFScheduleTableValidator getLdfSchTblValidator() {
		return ldfSchTblValidator;
	}

	public LDFSignalEncodingTypeValidator getLdfEncodingTypeValidator() {
		return ldfEncodingTypeValidator;
	}

	public LDFValidator getLdfValidator() {
		return ldfValidator;
	}
	
	
}
