package com.gartanor.iseasoftco.app.main.entity;

import java.io.Serializable;

/**
 * 客户标签
 */
public class ClientTagBean implements Serializable {
}
