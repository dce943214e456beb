/** Stand-in for XRouter's SerializationService: the AutoWired files only fetch it (they call none of its methods). */
package com.xuexiang.xrouter.facade.service;

public interface SerializationService {
}
