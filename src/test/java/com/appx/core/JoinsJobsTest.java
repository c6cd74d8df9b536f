/*
 * Opens the dynamic PDF notes screen straight from its tile intent and checks that buying a paid
 * note leads to a payment sheet, whose online payment is then declined with a toast.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.model.TileType;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs that first-commit parts, once joined, carry to their end. */
public class JoinsJobsTest extends AppTest {

    @Override
    protected String dataName() {
        return "joins";
    }

    @Test
    public void paidPdfNoteOpensItsPaymentSheet() {
        // The intent comes from TileType for "PDF_DYNAMIC", as a tile tap would build it.
        PDFNotesDynamicActivity notes = launch(PDFNotesDynamicActivity.class, TileType.INSTANCE.getTileActivity(context(), "PDF_DYNAMIC"));
        tap(withText(notes.getWindow().getDecorView(), "Buy Now"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(sheet, "Pay in installments"));
        payOnlineAndSeeItDeclined("Genetics Notes");
    }

    private static void payOnlineAndSeeItDeclined(String item) {
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(sheet, item));
        View pay = withText(sheet, "Pay online");
        // Walks up from the label to the first view with a click listener, since the label itself
        // may not take taps.
        while (!pay.hasOnClickListeners()) {
            pay = (View) pay.getParent();
        }
        tap(pay);
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
    }
}
