/*
 * Keeps teams in memory in creation order in one shared instance; createTeam numbers them 1, 2, 3
 * and so on under the lock, keeps only the Name field, ignores postscript and members, and returns
 * an already finished future.
 */
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.session.DoneFuture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the NetEase IM (NIM) SDK, com.netease.nimlib:basesdk (see NIMClient).
 * <p>
 * The in-memory teams behind TeamService.
 */
public final class TeamStore implements TeamService {
    private static final TeamStore INSTANCE = new TeamStore();

    private final Map<String, Team> teams = new LinkedHashMap<>();
    private long nextId = 1;

    public static TeamStore get() {
        return INSTANCE;
    }

    @Override
    public InvocationFuture<Team> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) {
        Serializable name = fields == null ? null : fields.get(TeamFieldEnum.Name);
        TeamImpl team;
        synchronized (this) {
            team = new TeamImpl(String.valueOf(nextId++), name == null ? null : name.toString(), type);
            teams.put(team.getId(), team);
        }
        return new DoneFuture<>(team);
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        return new ArrayList<>(teams.values());
    }

    private static final class TeamImpl implements Team {
        private final String id;
        private final String name;
        private final TeamTypeEnum type;

        TeamImpl(String id, String name, TeamTypeEnum type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public TeamTypeEnum getType() {
            return type;
        }
    }
}
