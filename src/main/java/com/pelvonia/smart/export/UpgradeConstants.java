/*
 * Holds a service class name string and an upgrade route path.
 */
package com.pelvonia.smart.export;

public interface UpgradeConstants {
    String CLASS = "com.pelvonia.smart.service.CheckUpgradeService";
    /**
     * 启动升级
     */
    String START_UPGRADE = "/start_upgrade";
}
