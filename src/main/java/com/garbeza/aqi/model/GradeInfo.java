/*
 * A list of Grade entries that takes all of its behaviour unchanged from ArrayList.
 */
package com.garbeza.aqi.model;

import java.util.ArrayList;

public class GradeInfo extends ArrayList<Grade> {
}
