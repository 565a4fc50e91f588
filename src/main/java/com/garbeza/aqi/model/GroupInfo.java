package com.garbeza.aqi.model;

/**
 * Site group information; a site is described by SiteBean, of which nothing is read.
 */
public class GroupInfo {

    public static class SiteBean {
    }
}
