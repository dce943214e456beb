/** Stand-in for XAOP's ThreadType: the thread kinds named in @IOThread (no weaving here). */
package com.xuexiang.xaop.enums;

public enum ThreadType {
    Single, Disk
}
