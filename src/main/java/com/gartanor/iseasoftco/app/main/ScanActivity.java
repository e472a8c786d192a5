package com.gartanor.iseasoftco.app.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder for the scanner screen, replaced when issue 5 lands (that screen answers 22 with
 * the extra "code"). It has no behaviour; the goods picker only starts it for a result.
 */
public class ScanActivity extends AppCompatActivity {
}
