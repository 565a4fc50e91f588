/*
 * A named ArrayList of Province with no added members, so it behaves as a plain list.
 */
package com.garbeza.aqi.model;

import java.util.ArrayList;

public class ProvinceInfo extends ArrayList<Province> {

}
