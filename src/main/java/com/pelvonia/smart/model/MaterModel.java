/*
 * Flat record of twenty String fields and one double, money. money reads 0.0 when never set, so a
 * zero amount cannot be told apart from a missing one.
 */
package com.pelvonia.smart.model;

public class MaterModel {


    public String commonId;
    public String createTime;
    public String delFlag;
    public String houseId;
    public String id;
    public double money;
    public String number;
    public String productId;
    public String shopsId;
    public String specification;
    public String type;
    public String updateTime;
    public String userId;
    public String workerId;
    public String workerIs;
    public String materialsType;
    public String specificationByPt;
    public String lastProduct;
    public String lastNumber;
    public String idUser;
    public String specificationId;

    /**
     * Prints fields from commonId through specificationByPt. lastProduct, lastNumber, idUser and
     * specificationId are left out, so two objects that differ only there print the same. money
     * appears unquoted as a double, for example money=12.5.
     */
    @Override
    public String toString() {
        return "MaterModel{" +
                "commonId='" + commonId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", houseId='" + houseId + '\'' +
                ", id='" + id + '\'' +
                ", money=" + money +
                ", number='" + number + '\'' +
                ", productId='" + productId + '\'' +
                ", shopsId='" + shopsId + '\'' +
                ", specification='" + specification + '\'' +
                ", type='" + type + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", workerId='" + workerId + '\'' +
                ", workerIs='" + workerIs + '\'' +
                ", materialsType='" + materialsType + '\'' +
                ", specificationByPt='" + specificationByPt + '\'' +
                '}';
    }
}
