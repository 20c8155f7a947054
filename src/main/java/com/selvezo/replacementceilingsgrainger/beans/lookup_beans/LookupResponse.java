/*
 * Holds a deserialized lookup download as five lists, one per match criterion: surfaces are
 * SurfacesBean objects and the other four are plain strings. Each getter returns its field as is,
 * which is null when Gson found no value for it.
 */
package com.selvezo.replacementceilingsgrainger.beans.lookup_beans;

import com.selvezo.replacementceilingsgrainger.beans.SurfacesBean;

import java.util.List;

/**
 * Gson model of a lookup download: the values of the five match lists.
 */
public class LookupResponse {
    private List<SurfacesBean> surfaces;
    private List<String> edges;
    private List<String> fire;
    private List<String> gridType;
    private List<String> panelSize;

    public List<SurfacesBean> getSurfaces() {
        return surfaces;
    }

    public List<String> getEdges() {
        return edges;
    }

    public List<String> getFire() {
        return fire;
    }

    public List<String> getGridType() {
        return gridType;
    }

    public List<String> getPanelSize() {
        return panelSize;
    }
}
