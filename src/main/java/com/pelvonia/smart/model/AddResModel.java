/*
 * Serializable pair of totals, a count and a money sum, both kept as Strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class AddResModel implements Serializable {
	public java.lang.String totalNumber;
	public java.lang.String totalMoney;

}
