package com.Fenrero.Payitv2;

// Class for generation of binding classes
public class DataBindingTriggerClass {
}
