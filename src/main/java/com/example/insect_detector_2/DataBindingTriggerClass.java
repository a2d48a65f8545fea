/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.example.insect_detector_2;

public class DataBindingTriggerClass {}
