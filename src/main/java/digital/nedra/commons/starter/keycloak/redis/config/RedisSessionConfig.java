package digital.nedra.commons.starter.keycloak.redis.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.session.data.redis.config.annotation.web.http.EnableRedisHttpSession;

/**
 * Включает репозиторий сессий Spring Session на Redis.
 */
@Configuration
@EnableRedisHttpSession
public class RedisSessionConfig {
}
