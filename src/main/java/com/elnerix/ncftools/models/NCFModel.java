package com.elnerix.ncftools.models;

import java.io.Serializable;

/**
 * This interface is used to mark NCF model classes.
 */
public interface NCFModel extends Serializable {

}
