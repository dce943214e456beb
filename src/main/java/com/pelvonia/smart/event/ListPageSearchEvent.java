/*
 * Carries a list-page search string as an event payload; the value is set once in the constructor.
 */
package com.pelvonia.smart.event;

/**
 * 列表页搜索事件
 */
public class ListPageSearchEvent {
    private String search;

    public ListPageSearchEvent(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
