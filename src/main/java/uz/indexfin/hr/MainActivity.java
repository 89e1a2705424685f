/*
 * Defines an Android activity with no members of its own, so all its behavior comes from
 * Capacitor's BridgeActivity.
 */
package uz.indexfin.hr;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
