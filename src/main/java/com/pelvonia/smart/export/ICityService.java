/*
 * Declares one route-style path string constant, START_MAIN.
 */
package com.pelvonia.smart.export;

/**
 * Des: CityService
 **/
public interface ICityService {
    String START_MAIN = "/start_main";
}
