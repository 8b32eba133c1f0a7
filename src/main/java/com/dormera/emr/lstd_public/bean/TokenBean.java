/*
 * Declares TokenBean, an empty type with no fields or methods.
 */
package com.dormera.emr.lstd_public.bean;

public class TokenBean {
}
