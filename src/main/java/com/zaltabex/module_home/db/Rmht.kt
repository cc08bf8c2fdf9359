/*
 * Title plus route path; equality compares both fields.
 */
package com.zaltabex.module_home.db

data class Rmht(val title: String, val route: String)
