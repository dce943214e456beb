package com.pelvonia.smart.event;

/**
 * Des: 同意规则事件
 **/
public class RuleDialogEvent {
}
