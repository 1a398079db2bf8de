/*
 * Request holder whose city id is read when dashboard data loads.
 */
package com.qualalix.hoponindia.ui.dashboard

data class DashBoardRequest(var cityId:Int?=0)
