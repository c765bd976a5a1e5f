/*
 * Holds static u0.a_2 instances, each created once when the class is initialized from a fixed int,
 * a ReceiptLabelContent member and false. ExpenseFormContent uses amountLabel, titleLabel and
 * noteLabel as its text-field labels, and DispatchInfoContent uses numberFieldLabel.
 */
package app.trip;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda singletons used as field labels and slots.
 */
public abstract class ExpenseFormLambdas {

     /**
      * Every field has the same three-argument shape; only the int and the ReceiptLabelContent
      * member differ.
      */
     public static final Function2 numberFieldLabel = new ComposableLambdaImpl(-1658838466,
             false, app.trip.ReceiptLabelContent.odometerOptionalLabel);
     public static final Function2 receipt = new ComposableLambdaImpl(1196070913,
             false, app.trip.ReceiptLabelContent.receivedByLabel);
     public static final Function2 receivedDate = new ComposableLambdaImpl(320960924,
             false, app.trip.ReceiptLabelContent.damageDescriptionLabel);
     public static final Function2 ledgerLoadErrored = new ComposableLambdaImpl(-38708264,
             false, app.trip.ReceiptLabelContent.incidentDescriptionLabel);
     public static final Function2 amountLabel = new ComposableLambdaImpl(-1714563636,
             false, app.trip.ReceiptLabelContent.expenseAmountLabel);
     public static final Function2 titleLabel = new ComposableLambdaImpl(1038496195,
             false, app.trip.ReceiptLabelContent.expensePurposeLabel);
     public static final Function2 noteLabel = new ComposableLambdaImpl(335900356,
             false, app.trip.ReceiptLabelContent.paidToLabel);
     public static final Function2 noteRef = new ComposableLambdaImpl(-532242059,
             false, app.trip.ReceiptLabelContent.odometerLabel);
     public static final Function2 secondaryLabel = new ComposableLambdaImpl(-1242555938,
             false, app.trip.ReceiptLabelContent.stationLabel);
     public static final Function2 fallbackLong = new ComposableLambdaImpl(634712957,
             false, app.trip.ReceiptLabelContent.fuelAmountLabel);
     public static final Function2 titleSpans = new ComposableLambdaImpl(-1782985444,
             false, app.trip.ReceiptLabelContent.litersLabel);
}
