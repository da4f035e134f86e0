/*
 * Hilt entry point installed in the activity component for TopUpActivity; it declares no methods,
 * so nothing is exposed through it.
 */
package app.topup.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TopUpActivity.class)
@GeneratedEntryPoint
public interface TopUpActivityEntryPoint {
}
