/*
 * Holds static u0.a_2 instances, each created once from a fixed int, a content object and false.
 * The six button entries wrap the shared TripButtonContent instances, and the rest wrap
 * ReceiptLabelContent members.
 */
package app.trip;

/**
 * Composable lambda singletons used by the trip screen's buttons and icons.
 */
public abstract class TripScreenLambdas {

     public static final u0.a_2 backButton = new u0.a_2(455612017, app.trip.ReceiptLabelContent.backButton, false);
     /**
      * This wraps the label "Mark delivered without the receipt photo". The entry deliveredButton
      * below wraps the plain "Delivered" label.
      */
     public static final u0.a_2 markDeliveredButtonRef = new u0.a_2(1460551016, app.trip.TripButtonContent.markDeliveredButton, false);
     public static final u0.a_2 reportIncidentButton = new u0.a_2(-518350050, app.trip.TripButtonContent.reportIncidentButton, false);
     public static final u0.a_2 logFuelButton = new u0.a_2(2009253013, app.trip.TripButtonContent.logFuelButton, false);
     public static final u0.a_2 addReceiptButton = new u0.a_2(625616608, app.trip.TripButtonContent.addReceiptButton, false);
     public static final u0.a_2 deliveredButton = new u0.a_2(-144837764, app.trip.TripButtonContent.deliveredButton, false);
     public static final u0.a_2 cancelButton = new u0.a_2(-1012765126, app.trip.TripButtonContent.cancelButton, false);
     public static final u0.a_2 headerContent = new u0.a_2(-744921963, app.trip.ReceiptLabelContent.headerContent, false);
     public static final u0.a_2 bodyContent = new u0.a_2(-1178885644, app.trip.ReceiptLabelContent.bodyContent, false);
     public static final u0.a_2 callIcon = new u0.a_2(-2086588042, app.trip.ReceiptLabelContent.callIcon, false);
     public static final u0.a_2 decorativeIcon = new u0.a_2(1066047007, app.trip.ReceiptLabelContent.decorativeIcon, false);
}
