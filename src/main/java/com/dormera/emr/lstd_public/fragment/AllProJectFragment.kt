/*
 * Empty plain class that declares no members and extends no fragment type.
 */
package com.dormera.emr.lstd_public.fragment

class AllProJectFragment {

}
