/*
 * Defers delivery of one team object: run passes it to h_2.r when kind is 0 and to h_2.s
 * otherwise. The constructor takes the team first, then kind.
 */
package app.im.tasks;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.v2.event.h_2;

public final class TeamDispatchRunnable implements Runnable {
    public final V2NIMTeam team;
    public final int kind;

    public TeamDispatchRunnable(V2NIMTeam v2NIMTeam, int i) {
        this.kind = i;
        this.team = v2NIMTeam;
    }

    @Override
    public final void run() {
        int i = this.kind;
        V2NIMTeam team = this.team;
        switch (i) {
            case 0:
                h_2.r(team);
                return;
            default:
                h_2.s(team);
                return;
        }
    }
}
