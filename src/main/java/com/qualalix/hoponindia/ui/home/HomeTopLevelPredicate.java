/*
 * Adapts a Kotlin no-argument Boolean function to AppBarConfiguration's OnNavigateUpListener. When
 * the navigation UI cannot navigate up itself, it asks this function whether up navigation was
 * handled.
 */
package com.qualalix.hoponindia.ui.home;

public final class HomeTopLevelPredicate implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
   private final kotlin.jvm.functions.Function0<Boolean> predicate;

   public HomeTopLevelPredicate(kotlin.jvm.functions.Function0<Boolean> predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean onNavigateUp() {
      // The result is unboxed, so a function that returns null makes this call throw a
      // NullPointerException.
      return ((Boolean)this.predicate.invoke()).booleanValue();
   }
}
