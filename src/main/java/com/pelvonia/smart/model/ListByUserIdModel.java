/*
 * Wraps a list of the package's top-level ListBean records.
 */
package com.pelvonia.smart.model;

import java.util.List;

public class ListByUserIdModel {

    public List<ListBean> list;

}
