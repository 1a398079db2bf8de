package com.qualalix.hoponindia.ui.home;

/**
 * Adapts a no-argument function returning Boolean to the navigation callback a().
 */
public final class HomeTopLevelPredicate implements androidx.navigation.ui.a.c {
   private final kotlin.jvm.functions.a predicate;

   public HomeTopLevelPredicate(kotlin.jvm.functions.a predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean a() {
      // The function must return a non-null Boolean; a null result fails on unboxing.
      return ((Boolean)this.predicate.f()).booleanValue();
   }
}
