/*
 * Wrapper whose only field, one, holds a single AddRes2Model record.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class AddRes2LsitModel implements Serializable {
	public AddRes2Model one;

}
