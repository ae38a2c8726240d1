/*
 * Serializable holder of one picture's three strings, so it can be written with Java
 * serialization. Each field is null until its setter runs.
 */
package com.norvevik.library.model.json;

import java.io.Serializable;

/**
 * A picked (local_url) or uploaded (web_url) picture; image_w_h_str is the "?w=..&h=.." suffix of
 * an uploaded one.
 */
public class ImageData implements Serializable {
    /**
     * Both URLs may be set at once, and nothing here keeps them consistent with each other or with
     * image_w_h_str.
     */
    private String local_url;
    private String web_url;
    private String image_w_h_str;

    public ImageData() {
    }

    public String getLocal_url() {
        return local_url;
    }

    public void setLocal_url(String local_url) {
        this.local_url = local_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getImage_w_h_str() {
        return image_w_h_str;
    }

    public void setImage_w_h_str(String image_w_h_str) {
        this.image_w_h_str = image_w_h_str;
    }
}
