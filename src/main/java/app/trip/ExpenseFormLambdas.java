/*
 * Holds static u0.a_2 instances, each created once when the class is initialized from a fixed int,
 * a ReceiptLabelContent member and false. ExpenseFormContent uses amountLabel, titleLabel and
 * noteLabel as its text-field labels, and DispatchInfoContent uses numberFieldLabel.
 */
package app.trip;

/**
 * Composable lambda singletons used as field labels and slots.
 */
public abstract class ExpenseFormLambdas {

     /**
      * Every field has the same three-argument shape; only the int and the ReceiptLabelContent
      * member differ.
      */
     public static final u0.a_2 numberFieldLabel = new u0.a_2(-1658838466,
             app.trip.ReceiptLabelContent.numberFieldLabel, false);
     public static final u0.a_2 receipt = new u0.a_2(1196070913,
             app.trip.ReceiptLabelContent.receipt, false);
     public static final u0.a_2 receivedDate = new u0.a_2(320960924,
             app.trip.ReceiptLabelContent.receivedDate, false);
     public static final u0.a_2 ledgerLoadErrored = new u0.a_2(-38708264,
             app.trip.ReceiptLabelContent.ledgerLoadErrored, false);
     public static final u0.a_2 amountLabel = new u0.a_2(-1714563636,
             app.trip.ReceiptLabelContent.amountLabel, false);
     public static final u0.a_2 titleLabel = new u0.a_2(1038496195,
             app.trip.ReceiptLabelContent.titleLabel, false);
     public static final u0.a_2 noteLabel = new u0.a_2(335900356,
             app.trip.ReceiptLabelContent.noteLabel, false);
     public static final u0.a_2 noteRef = new u0.a_2(-532242059,
             app.trip.ReceiptLabelContent.noteRef, false);
     public static final u0.a_2 secondaryLabel = new u0.a_2(-1242555938,
             app.trip.ReceiptLabelContent.secondaryLabel, false);
     public static final u0.a_2 fallbackLong = new u0.a_2(634712957,
             app.trip.ReceiptLabelContent.fallbackLong, false);
     public static final u0.a_2 titleSpans = new u0.a_2(-1782985444,
             app.trip.ReceiptLabelContent.titleSpans, false);
}
