package com.pelvonia.smart.event;

/**
 *  刷新用户维度列表
 */
public class UpdateUserMaterByWorkerEvent {
}
