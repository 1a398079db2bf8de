/*
 * Hilt entry point through which a DashBoardFragment receives its dependencies.
 */
package com.qualalix.hoponindia.ui.dashboard;

public interface DashBoardEntryPoint {
  void injectFragment(DashBoardFragment fragment);
}
