/*
 * Wraps a list of HeXModel records under the single field checkOrderDetailVO.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class HeXStatusModel implements Serializable {
    public List<HeXModel> checkOrderDetailVO;
}
