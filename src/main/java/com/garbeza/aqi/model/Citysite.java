package com.garbeza.aqi.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * A city the app follows, kept through LiteOrm: its name, its code and where it lies.
 */
@Table("Citysite")
public class Citysite {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id;
    public String name;
    public String stationcode;
    public double latitude;
    public double longitude;
}
