package com.garbeza.aqi.event;

/**
 * EventBus event the ranking pages subscribe to; it carries no data.
 */
public class RankDataEvent {
}
