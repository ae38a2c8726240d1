/*
 * Mutable row model for HomeListAdapter. Rows are built from an id and a type, then filled through
 * setters with a single object, a list, a title, content, a flag and the row's ICallback. Nothing
 * is validated, and every field stays 0 or null until it is set.
 */
package com.norvevik.library.model;

import com.norvevik.library.adapter.HomeListAdapter;

import java.util.List;

/**
 * One row of a HomeListAdapter list: the view type, a payload and the row's callback.
 * objectData and data are the same slot.
 */
public class BaseDataItem {
    /**
     * Any int is accepted; nothing here checks that ids are unique.
     */
    private int id;
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private int type;
    private Object objectData;
    /**
     * A raw List, so element types are not checked at compile time and readers must cast the
     * elements.
     */
    private List objectsList;
    /**
     * Null until setCallback is called.
     */
    private HomeListAdapter.BaseViewsHolder.ICallback callback;
    /**
     * A free int slot that defaults to 0.
     */
    private int flag;
    private String title;
    private String content;

    public BaseDataItem() {
    }

    public BaseDataItem(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getObjectData() {
        return objectData;
    }

    public void setObjectData(Object objectData) {
        this.objectData = objectData;
    }

    public Object getData() {
        return objectData;
    }

    public void setData(Object data) {
        this.objectData = data;
    }

    public List getObjectsList() {
        return objectsList;
    }

    public void setObjectsList(List objectsList) {
        this.objectsList = objectsList;
    }

    public HomeListAdapter.BaseViewsHolder.ICallback getCallback() {
        return callback;
    }

    public void setCallback(HomeListAdapter.BaseViewsHolder.ICallback callback) {
        this.callback = callback;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
