/** Stand-in for AutoSize's CancelAdapt: marks an Activity whose screen AutoSize must not adapt (no adapting here). */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
