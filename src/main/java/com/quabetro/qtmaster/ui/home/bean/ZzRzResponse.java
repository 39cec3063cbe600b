package com.quabetro.qtmaster.ui.home.bean;

/**
 * The answer's data is only checked for null, so no field is read.
 */
public class ZzRzResponse {
}
