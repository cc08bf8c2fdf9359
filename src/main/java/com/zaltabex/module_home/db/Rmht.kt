package com.zaltabex.module_home.db

/** A hot item on the home page: its title and the ARouter route it opens. */
data class Rmht(val title: String, val route: String)
