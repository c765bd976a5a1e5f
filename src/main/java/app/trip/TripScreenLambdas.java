/*
 * Holds static ComposableLambda instances, each created once from a fixed int, a content object
 * and false. The six button entries wrap the shared TripButtonContent instances, and the rest wrap
 * ReceiptLabelContent members.
 */
package app.trip;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda singletons used by the trip screen's buttons and icons.
 */
public abstract class TripScreenLambdas {

     public static final ComposableLambda backButton = ComposableLambdaKt.composableLambdaInstance(455612017, false, app.trip.ReceiptLabelContent.backButtonLabel);
     /**
      * This wraps the label "Mark delivered without the receipt photo". The entry deliveredButton
      * below wraps the plain "Delivered" label.
      */
     public static final ComposableLambda markDeliveredButtonRef = ComposableLambdaKt.composableLambdaInstance(1460551016, false, app.trip.TripButtonContent.markDeliveredButton);
     public static final ComposableLambda reportIncidentButton = ComposableLambdaKt.composableLambdaInstance(-518350050, false, app.trip.TripButtonContent.reportIncidentButton);
     public static final ComposableLambda logFuelButton = ComposableLambdaKt.composableLambdaInstance(2009253013, false, app.trip.TripButtonContent.logFuelButton);
     public static final ComposableLambda addReceiptButton = ComposableLambdaKt.composableLambdaInstance(625616608, false, app.trip.TripButtonContent.addReceiptButton);
     public static final ComposableLambda deliveredButton = ComposableLambdaKt.composableLambdaInstance(-144837764, false, app.trip.TripButtonContent.deliveredButton);
     public static final ComposableLambda cancelButton = ComposableLambdaKt.composableLambdaInstance(-1012765126, false, app.trip.TripButtonContent.cancelButton);
     public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(-744921963, false, app.trip.ReceiptLabelContent.markDeliveredTitle);
     public static final ComposableLambda bodyContent = ComposableLambdaKt.composableLambdaInstance(-1178885644, false, app.trip.ReceiptLabelContent.markDeliveredMessage);
     public static final ComposableLambda callIcon = ComposableLambdaKt.composableLambdaInstance(-2086588042, false, app.trip.ReceiptLabelContent.callButtonLabel);
     public static final ComposableLambda decorativeIcon = ComposableLambdaKt.composableLambdaInstance(1066047007, false, app.trip.ReceiptLabelContent.directionsButtonLabel);
}
