/*
 * Declares an activity that adds nothing to Capacitor's BridgeActivity.
 */
package es.elvano.solicitud;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so all behavior is inherited.
 */
public class MainActivity extends BridgeActivity {}
