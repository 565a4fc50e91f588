/*
 * An ArrayList of City elements with no added members.
 */
package com.garbeza.aqi.model;

import java.util.ArrayList;

public class SiteList extends ArrayList<City> {
}
