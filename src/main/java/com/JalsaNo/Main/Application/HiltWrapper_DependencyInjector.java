/*
 * Installs the DependencyInjector module into Hilt's SingletonComponent, so its bindings live for
 * the whole application.
 */
package com.JalsaNo.Main.Application;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = DependencyInjector.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = DependencyInjector.class
)
public final class HiltWrapper_DependencyInjector {
}
