/*
 * Declares an empty class with no fields or methods.
 */
package com.dormera.emr.lstd_public.bean;

public class Refresh {
}
