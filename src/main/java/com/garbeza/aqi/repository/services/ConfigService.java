package com.garbeza.aqi.repository.services;

/**
 * 配置相关接口
 */
public interface ConfigService {

}
