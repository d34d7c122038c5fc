/*
 * Runs the loader's example entry point with standard output captured. It then checks the printed
 * registration report: command groups, entity types, the rokuogan animation, both rokushiki style
 * rows, renderers and both human race rows.
 */
package net.melvitro.humanrework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraftforge.fml.loading.Example;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void theStartPrintsWhatTheModRegistered() throws Exception {
        // Output goes to a UTF-8 buffer and is restored in finally, so a throwing main still
        // leaves System.out as it was.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Example.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        // Both race rows must list the seven rework abilities in this order.
        String human = "humanrework:gut_punch, humanrework:ground_slam, humanrework:rock_throw, humanrework:suplex, humanrework:tackle, humanrework:adrenaline_rush, humanrework:deflect";
        for (String line : new String[] { "Command group ROKUSHIKI:\n  humanrework:rokushiki_passive_bonuses", "humanrework:rokushiki_ogi_rokuogan", "humanrework:kami_e_zanshin",
                "humanrework:rankyaku_amane_dachi  (Rankyaku Amane Dachi)\nCommand group HUMAN_REWORK:\n  humanrework:rock_throw", "humanrework:suplex  (Suplex)\n",
                "EntityType mineminenomi:rock_throw", "EntityType mineminenomi:rankyaku_amane_dachi", "Animation humanrework:rokuogan",
                "Style humanrework:rokushiki\n  top row:    humanrework:geppo, humanrework:soru, humanrework:shigan, humanrework:tekkai, humanrework:kami_e, humanrework:rankyaku, humanrework:rokushiki_ogi_rokuogan\n"
                        + "  bottom row: humanrework:rokushiki_passive_bonuses, humanrework:kamisori, humanrework:soru_step, humanrework:shigan_oren, humanrework:tekkai_utsugi, humanrework:rankyaku_amane_dachi, humanrework:kami_e_zanshin",
                "Renderer for mineminenomi:rock_throw", "Renderer for mineminenomi:rankyaku_amane_dachi", "Race row mineminenomi:human: " + human, "Race row cartaddon:human: " + human })
            assertTrue(text.contains(line), line);
        // Splitting on a newline, two spaces and "humanrework:" gives one more piece than there
        // are such lines, so 22 pieces means exactly 21 indented humanrework entries.
        assertTrue(text.split("\n  humanrework:").length == 22, text);
    }
}
