/*
 * Supplies fixed iterators of coroutine providers: one holds a single AndroidExceptionPreHandler
 * as a CoroutineExceptionHandler, and the other holds a single AndroidDispatcherFactory as a
 * MainDispatcherFactory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/** Fixed service providers returned in place of ServiceLoader lookups. */
public final class ServiceLoaders {

   public static Iterator loadExceptionHandlers() {
      try {
         return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
      } catch (Throwable e) {
         // Any failure while building the provider is rethrown as ServiceConfigurationError, the
         // error type ServiceLoader itself uses, with the original kept as its cause.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }

   public static Iterator loadDispatcherFactories() {
      try {
         return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }
}
