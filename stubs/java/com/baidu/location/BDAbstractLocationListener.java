/** Stand-in for Baidu location's BDAbstractLocationListener: told of each location the client receives. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
