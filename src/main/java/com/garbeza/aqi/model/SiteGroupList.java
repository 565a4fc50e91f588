/*
 * An ArrayList of SiteGroup elements with no added members.
 */
package com.garbeza.aqi.model;

import java.util.ArrayList;

public class SiteGroupList extends ArrayList<SiteGroup> {
}
